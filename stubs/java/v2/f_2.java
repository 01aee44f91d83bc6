// Stand-in for Google Play services' GooglePlayServicesRepairableException (minified v2.f_2).
package v2;

public class f_2 extends Exception {
}
