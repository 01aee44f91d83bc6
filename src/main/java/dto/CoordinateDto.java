package dto;

import java.util.ArrayList;

/**
 * A [lat, lng] pair as the server sends it: index 0 is the latitude, index 1 the longitude.
 */
public class CoordinateDto extends ArrayList<Double> {
}
