// Stand-in for the Analysys analytics SDK (com.analysys), not served by any registry: records nothing outside the process.
package com.analysys;

/** How uploads are encrypted. */
public enum EncryptEnum {
    AES
}
