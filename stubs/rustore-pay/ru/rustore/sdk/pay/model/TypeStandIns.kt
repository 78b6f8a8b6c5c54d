// Plain stand-ins: SDK types that the kept fragments name only as types.
package ru.rustore.sdk.pay.model

interface PurchaseStatus
