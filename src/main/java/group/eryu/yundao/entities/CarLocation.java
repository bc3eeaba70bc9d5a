package group.eryu.yundao.entities;

/**
 * GPS position of a car; lat and lon are degrees multiplied by 600000.
 */
public class CarLocation {

    /**
     * Example: 30.5 degrees is stored as 18300000. Boxed, so a missing value is null and unboxing
     * it throws.
     */
    private Long lat;
    private Long lon;
    private String adr;

    public void setLat(Long lat) {
        this.lat = lat;
    }

    public Long getLat() {
        return lat;
    }

    public void setLon(Long lon) {
        this.lon = lon;
    }

    public Long getLon() {
        return lon;
    }

    public void setAdr(String adr) {
        this.adr = adr;
    }

    public String getAdr() {
        return adr;
    }
}
