// Stand-in for Google Play services maps' OnMapReadyCallback (minified Y2.e_2).
package Y2;

public interface e_2 {

    /**
     * onMapReady
     */
    void i(c_2 map);
}
