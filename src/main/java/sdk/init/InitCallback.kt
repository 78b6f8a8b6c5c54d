package sdk.init

/** Handed to an SDK's handleInit; the SDK inits report nothing through it. */
interface InitCallback
