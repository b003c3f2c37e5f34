/*
 * Holds one drug record: five Integer fields and fourteen String fields, with a getter and setter
 * for each and no other logic. DaoSession registers this class with DrugDao, so DrugDao reads and
 * writes instances of it. All fields use wrapper or String types, so any of them can be null,
 * which stays distinct from 0 or an empty string. The setters store values as given, with no
 * checks.
 */
package modelDB.Drug;

public class Drug {

    /**
     * Integer rather than int, so an unset value stays null instead of becoming 0.
     */
    private Integer cod;
    /**
     * These four Integer fields are plain numbers here; nothing in this class checks that they
     * refer to any existing record.
     */
    private Integer goroh_darmani_detail_cod;
    private Integer goroh_farmakologic_cod;
    private Integer goroh_daroei_cod;
    private Integer goroh_darmani_cod;
    /**
     * Any of the fourteen String fields may be null or empty; none is trimmed, length-limited or
     * checked for format.
     */
    private String nam_fa;
    private String nam_en;
    private String mavaredmasraf;
    private String meghdarmasraf;
    private String masrafdarhamelegi;
    private String masrafdarshirdehi;
    private String manemasraf;
    private String avarez;
    private String tadakhol;
    private String mekanismtasir;
    private String nokte;
    private String hoshdar;
    private String sharayetnegahdari;
    private String ashkal_daroei;

    /**
     * Leaves all nineteen fields null, so callers can build an empty instance and fill it through
     * the setters.
     */
    public Drug() {
    }

    /**
     * Sets only cod; the other eighteen fields stay null.
     */
    public Drug(Integer cod) {
        this.cod = cod;
    }

    /**
     * Parameters follow field declaration order. Neighbouring parameters of the same type can be
     * swapped without a compile error; for example, passing nam_en before nam_fa compiles but
     * stores each name in the other field.
     */
    public Drug(Integer cod, Integer goroh_darmani_detail_cod, Integer goroh_farmakologic_cod, Integer goroh_daroei_cod, Integer goroh_darmani_cod, String nam_fa, String nam_en, String mavaredmasraf, String meghdarmasraf, String masrafdarhamelegi, String masrafdarshirdehi, String manemasraf, String avarez, String tadakhol, String mekanismtasir, String nokte, String hoshdar, String sharayetnegahdari, String ashkal_daroei) {
        this.cod = cod;
        this.goroh_darmani_detail_cod = goroh_darmani_detail_cod;
        this.goroh_farmakologic_cod = goroh_farmakologic_cod;
        this.goroh_daroei_cod = goroh_daroei_cod;
        this.goroh_darmani_cod = goroh_darmani_cod;
        this.nam_fa = nam_fa;
        this.nam_en = nam_en;
        this.mavaredmasraf = mavaredmasraf;
        this.meghdarmasraf = meghdarmasraf;
        this.masrafdarhamelegi = masrafdarhamelegi;
        this.masrafdarshirdehi = masrafdarshirdehi;
        this.manemasraf = manemasraf;
        this.avarez = avarez;
        this.tadakhol = tadakhol;
        this.mekanismtasir = mekanismtasir;
        this.nokte = nokte;
        this.hoshdar = hoshdar;
        this.sharayetnegahdari = sharayetnegahdari;
        this.ashkal_daroei = ashkal_daroei;
    }

    /**
     * Returns null when cod was never set, so callers unboxing it to int must check first.
     */
    public Integer getCod() {
        return cod;
    }

    /**
     * Like every setter here, it overwrites the field with the argument, null included, without
     * validation.
     */
    public void setCod(Integer cod) {
        this.cod = cod;
    }

    public Integer getGoroh_darmani_detail_cod() {
        return goroh_darmani_detail_cod;
    }

    public void setGoroh_darmani_detail_cod(Integer goroh_darmani_detail_cod) {
        this.goroh_darmani_detail_cod = goroh_darmani_detail_cod;
    }

    public Integer getGoroh_farmakologic_cod() {
        return goroh_farmakologic_cod;
    }

    public void setGoroh_farmakologic_cod(Integer goroh_farmakologic_cod) {
        this.goroh_farmakologic_cod = goroh_farmakologic_cod;
    }

    public Integer getGoroh_daroei_cod() {
        return goroh_daroei_cod;
    }

    public void setGoroh_daroei_cod(Integer goroh_daroei_cod) {
        this.goroh_daroei_cod = goroh_daroei_cod;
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

    public String getMavaredmasraf() {
        return mavaredmasraf;
    }

    public void setMavaredmasraf(String mavaredmasraf) {
        this.mavaredmasraf = mavaredmasraf;
    }

    public String getMeghdarmasraf() {
        return meghdarmasraf;
    }

    public void setMeghdarmasraf(String meghdarmasraf) {
        this.meghdarmasraf = meghdarmasraf;
    }

    public String getMasrafdarhamelegi() {
        return masrafdarhamelegi;
    }

    public void setMasrafdarhamelegi(String masrafdarhamelegi) {
        this.masrafdarhamelegi = masrafdarhamelegi;
    }

    public String getMasrafdarshirdehi() {
        return masrafdarshirdehi;
    }

    public void setMasrafdarshirdehi(String masrafdarshirdehi) {
        this.masrafdarshirdehi = masrafdarshirdehi;
    }

    public String getManemasraf() {
        return manemasraf;
    }

    public void setManemasraf(String manemasraf) {
        this.manemasraf = manemasraf;
    }

    public String getAvarez() {
        return avarez;
    }

    public void setAvarez(String avarez) {
        this.avarez = avarez;
    }

    public String getTadakhol() {
        return tadakhol;
    }

    public void setTadakhol(String tadakhol) {
        this.tadakhol = tadakhol;
    }

    public String getMekanismtasir() {
        return mekanismtasir;
    }

    public void setMekanismtasir(String mekanismtasir) {
        this.mekanismtasir = mekanismtasir;
    }

    public String getNokte() {
        return nokte;
    }

    public void setNokte(String nokte) {
        this.nokte = nokte;
    }

    public String getHoshdar() {
        return hoshdar;
    }

    public void setHoshdar(String hoshdar) {
        this.hoshdar = hoshdar;
    }

    public String getSharayetnegahdari() {
        return sharayetnegahdari;
    }

    public void setSharayetnegahdari(String sharayetnegahdari) {
        this.sharayetnegahdari = sharayetnegahdari;
    }

    /**
     * ashkal_daroei is the nineteenth and last parameter of the full constructor, matching its
     * place among the fields.
     */
    public String getAshkal_daroei() {
        return ashkal_daroei;
    }

    public void setAshkal_daroei(String ashkal_daroei) {
        this.ashkal_daroei = ashkal_daroei;
    }

}
