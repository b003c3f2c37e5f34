/*
 * Holds one DrugInfo row as a plain mutable object: the Integer key cod, the Integer
 * goroh_darmani_cod and the two name strings, all of them nullable.
 */
package modelDB.Drug;

/**
 * Entity mapped to table "DrugInfo".
 */
public class DrugShortInfo {

    private Integer cod;
    private Integer goroh_darmani_cod;
    private String nam_fa;
    private String nam_en;

    /**
     * The no-argument form leaves all four fields null until the setters or the DAO fill them.
     */
    public DrugShortInfo() {
    }

    public DrugShortInfo(Integer cod) {
        this.cod = cod;
    }

    /**
     * Parameter order matches column order 0 to 3, which DrugShortInfoDao.readEntity depends on.
     */
    public DrugShortInfo(Integer cod, Integer goroh_darmani_cod, String nam_fa, String nam_en) {
        this.cod = cod;
        this.goroh_darmani_cod = goroh_darmani_cod;
        this.nam_fa = nam_fa;
        this.nam_en = nam_en;
    }

    public Integer getCod() {
        return cod;
    }

    public void setCod(Integer cod) {
        this.cod = cod;
    }

    public Integer getGoroh_darmani_cod() {
        return goroh_darmani_cod;
    }

    public void setGoroh_darmani_cod(Integer goroh_darmani_cod) {
        this.goroh_darmani_cod = goroh_darmani_cod;
    }

    public String getNam_fa() {
        return nam_fa;
    }

    public void setNam_fa(String nam_fa) {
        this.nam_fa = nam_fa;
    }

    public String getNam_en() {
        return nam_en;
    }

    public void setNam_en(String nam_en) {
        this.nam_en = nam_en;
    }

}
