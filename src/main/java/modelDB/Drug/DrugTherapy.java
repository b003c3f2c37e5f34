package modelDB.Drug;

/**
 * Row of table "goroh_darmani_detail" as DrugTherapyDao reads and binds it: cod (key) and nam.
 */
public class DrugTherapy {
    private Integer cod;
    private String nam;

    public DrugTherapy() {
    }

    public DrugTherapy(Integer cod, String nam) {
        this.cod = cod;
        this.nam = nam;
    }

    public Integer getCod() {
        return cod;
    }

    public void setCod(Integer cod) {
        this.cod = cod;
    }

    public String getNam() {
        return nam;
    }

    public void setNam(String nam) {
        this.nam = nam;
    }
}
