/*
 * Holds the environment, tenant and timeout settings for the risk client.
 */
package com.lanlatia.risk

class RiskConfig(val environment: Environment = Environment.PRODUCTION, val tenant: Tenant = Tenant.SCALE, val timeoutMillis: Long = 20000) {
    /**
     * true maps to PRODUCTION and false to DEMO, while timeoutMillis stays at 20000.
     */
    constructor(isProduction: Boolean = true, tenant: Tenant = Tenant.SCALE) : this(if (isProduction) Environment.PRODUCTION else Environment.DEMO, tenant)
}
