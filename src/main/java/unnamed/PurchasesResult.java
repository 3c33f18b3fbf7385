/*
 * Pairs a billing response with a purchase list as a value object, with equality, hashing and text
 * built from both fields.
 */
package unnamed;

import java.util.List;

public final class PurchasesResult {

    public final BillingResponse billingResult;
    public final List purchasesList;

    public PurchasesResult(BillingResponse billingResult, List purchasesList) {
        // getClass serves as a null check, so a null billingResult throws here; purchasesList is
        // stored without a check.
        billingResult.getClass();
        this.billingResult = billingResult;
        this.purchasesList = purchasesList;
    }

    @Override
    public final boolean equals(Object x) {
        if (this == x) {
            return true;
        }
        if (!(x instanceof PurchasesResult)) return false;
        PurchasesResult other = (PurchasesResult) x;
        if (ObjectsUtil.areEqual(this.billingResult, other.billingResult) && this.purchasesList.equals(other.purchasesList)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Uses the usual 31-multiplier combination, matching equals because both use the same two
        // fields.
        int hashCode = this.billingResult.hashCode() * 31;
        return this.purchasesList.hashCode() + hashCode;
    }

    @Override
    public final String toString() {
        return "PurchasesResult(billingResult=" + this.billingResult + ", purchasesList=" + this.purchasesList + ")";
    }
}
