/*
 * Carries five values, an Integer cod and four strings, with plain getters and setters and no
 * validation, so any field may be null after construction.
 */
package modelDB.Drug;

public class DrugGroup {

    private Integer cod;
    private String nam_fa;
    private String nam_en;
    private String giyahi_ya_shimiyaei;
    private String image;

    public DrugGroup() {
    }


    public Integer getCod() {
        return cod;
    }

    public String getGiyahi_ya_shimiyaei() {
        return giyahi_ya_shimiyaei;
    }

    public String getImage() {
        return image;
    }

    public String getNam_en() {
        return nam_en;
    }

    public String getNam_fa() {
        return nam_fa;
    }

    public void setCod(Integer cod) {
        this.cod = cod;
    }

    public void setGiyahi_ya_shimiyaei(String giyahi_ya_shimiyaei) {
        this.giyahi_ya_shimiyaei = giyahi_ya_shimiyaei;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setNam_en(String nam_en) {
        this.nam_en = nam_en;
    }

    public void setNam_fa(String nam_fa) {
        this.nam_fa = nam_fa;
    }

    /**
     * Sets only cod; the four string fields start as null.
     */
    public DrugGroup(Integer cod) {
        this.cod = cod;
    }

    /**
     * Takes every field in the order cod, nam_fa, nam_en, giyahi_ya_shimiyaei, image. Callers
     * passing the strings by position must keep that order.
     */
    public DrugGroup(Integer cod, String nam_fa, String nam_en, String giyahi_ya_shimiyaei, String image) {
        this.cod = cod;
        this.nam_fa = nam_fa;
        this.nam_en = nam_en;
        this.giyahi_ya_shimiyaei = giyahi_ya_shimiyaei;
        this.image = image;
    }
}
