// Stand-in for the Mobile Ads SDK's internal query info holder (Z1.C0_2, no public name).
package Z1;

public final class C0_2 {

    private final String query;

    public C0_2(String query) {
        this.query = query;
    }

    /**
     * The generated query.
     */
    public String a() {
        return query;
    }
}
