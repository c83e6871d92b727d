// Stand-in for the app-store billing service of the VIP page: billing is not rebuilt here. It
// answers unpaid, unless a test's own call sets it paid.
package com.viterbi.basecore;

public class BillingStandIn {
    private static boolean paid;

    public static String vipPrice() {
        return "18.00";
    }

    /**
     * Asks for the VIP purchase; the answer is whether it was paid.
     */
    public static boolean pay() {
        return paid;
    }

    /**
     * For tests only.
     */
    public static void setPaidForTest(boolean isPaid) {
        paid = isPaid;
    }
}
