// Stand-in for Google Mobile Ads' AdFormat (minified R1.c_2).
package R1;

public enum c_2 {
    BANNER,
    INTERSTITIAL,
    REWARDED,
    NATIVE
}
