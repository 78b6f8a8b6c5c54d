// Plain stand-ins: SDK types that the kept fragments name only as types.
package purchase

interface PurchaseOwner
