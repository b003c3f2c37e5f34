/*
 * Holds one TITLE, DETAILS and LOGO row as read and written by DrugDetailsInfoDao; every field may
 * be null, and no setter checks its value.
 */
package modelDB.Drug;

public class DrugDetailsInfo
{
    private String Title;
    private String Details;
    private Integer Logo;

    public DrugDetailsInfo() {
    }


    public String getDetails() {
        return Details;
    }

    public Integer getLogo() {
        return Logo;
    }

    public String getTitle() {
        return Title;
    }

    public void setDetails(String details) {
        Details = details;
    }

    public void setLogo(Integer logo) {
        Logo = logo;
    }

    public void setTitle(String title) {
        Title = title;
    }

    /**
     * The parameter order matches the column order that DrugDetailsInfoDao.readEntity passes in.
     */
    public DrugDetailsInfo(String title, String details, Integer logo) {
        Title = title;
        Details = details;
        Logo = logo;
    }
}
