// Stand-in for Google Play services' GooglePlayServicesNotAvailableException (minified v2.e_2).
package v2;

public class e_2 extends Exception {
}
