/*
 * Holds one commercial-name record: five Integer fields and three String fields, each with a plain
 * getter and setter. DaoSession registers this class with DrugCommercialNameDao, so that DAO reads
 * and writes instances of it. Every field can be null, and the setters store whatever they are
 * given.
 */
package modelDB.Drug;

public class DrugCommercialName {

    /**
     * Integer fields stay null when unset rather than defaulting to 0, and nothing here checks
     * that a code points to an existing record.
     */
    private Integer cod;
    private Integer daro_shimiyaei_cod;
    private Integer sherkat_daroei_cod;
    /**
     * Like nam_tejari and lang, this is free text with no format or value check.
     */
    private String vaziayt_daro;
    private Integer shekl_daro_cod;
    private String nam_tejari;
    private String lang;
    private Integer sherkat_varedkonande_cod;

    /**
     * Leaves all eight fields null for filling through the setters.
     */
    public DrugCommercialName() {
    }

    public DrugCommercialName(Integer cod) {
        this.cod = cod;
    }

    /**
     * Parameters follow field declaration order, with Integer and String types interleaved; two
     * neighbouring same-type arguments can be swapped without a compile error.
     */
    public DrugCommercialName(Integer cod, Integer daro_shimiyaei_cod, Integer sherkat_daroei_cod, String vaziayt_daro, Integer shekl_daro_cod, String nam_tejari, String lang, Integer sherkat_varedkonande_cod) {
        this.cod = cod;
        this.daro_shimiyaei_cod = daro_shimiyaei_cod;
        this.sherkat_daroei_cod = sherkat_daroei_cod;
        this.vaziayt_daro = vaziayt_daro;
        this.shekl_daro_cod = shekl_daro_cod;
        this.nam_tejari = nam_tejari;
        this.lang = lang;
        this.sherkat_varedkonande_cod = sherkat_varedkonande_cod;
    }

    public Integer getCod() {
        return cod;
    }

    public void setCod(Integer cod) {
        this.cod = cod;
    }

    public Integer getDaro_shimiyaei_cod() {
        return daro_shimiyaei_cod;
    }

    public void setDaro_shimiyaei_cod(Integer daro_shimiyaei_cod) {
        this.daro_shimiyaei_cod = daro_shimiyaei_cod;
    }

    public Integer getSherkat_daroei_cod() {
        return sherkat_daroei_cod;
    }

    public void setSherkat_daroei_cod(Integer sherkat_daroei_cod) {
        this.sherkat_daroei_cod = sherkat_daroei_cod;
    }

    public String getVaziayt_daro() {
        return vaziayt_daro;
    }

    public void setVaziayt_daro(String vaziayt_daro) {
        this.vaziayt_daro = vaziayt_daro;
    }

    public Integer getShekl_daro_cod() {
        return shekl_daro_cod;
    }

    public void setShekl_daro_cod(Integer shekl_daro_cod) {
        this.shekl_daro_cod = shekl_daro_cod;
    }

    public String getNam_tejari() {
        return nam_tejari;
    }

    public void setNam_tejari(String nam_tejari) {
        this.nam_tejari = nam_tejari;
    }

    public String getLang() {
        return lang;
    }

    /**
     * Stores any string, null included; nothing restricts lang to a fixed set of values.
     */
    public void setLang(String lang) {
        this.lang = lang;
    }

    public Integer getSherkat_varedkonande_cod() {
        return sherkat_varedkonande_cod;
    }

    public void setSherkat_varedkonande_cod(Integer sherkat_varedkonande_cod) {
        this.sherkat_varedkonande_cod = sherkat_varedkonande_cod;
    }

}
