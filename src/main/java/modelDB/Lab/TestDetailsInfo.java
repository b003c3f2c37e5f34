/*
 * Display item carrying a title, detail text and an Integer logo, plus an optional second title,
 * detail text and logo, and a public ViewType number. The sub fields have only getters, so only
 * the seven-argument constructor can set them; the shorter constructors leave them null and set
 * ViewType to 1, while the empty constructor leaves ViewType at 0.
 */
package modelDB.Lab;

public class TestDetailsInfo {
    private String Title;
    public String getTitle() {return Title;}
    private String SubTitle;
    public String getSubTitle() {return SubTitle;}
    public void setTitle(String title) {this.Title = title;}

    private String Details;
    public String getDetails() {return Details;}
    public String getSubDetails() {return SubDetails;}
    public void setDetails(String details) {this.Details = details;}

    private Integer Logo;

    private Integer SubLogo;

    private String SubDetails;

    public Integer getLogo() {return Logo;}

    public Integer getSubLogo() { return SubLogo;}

    public void setLogo(Integer logo) {this.Logo = logo; }

    public int ViewType;

    public TestDetailsInfo() {
    }

    /**
     * Only the title is given: Details becomes an empty string, Logo becomes -1 and ViewType 1.
     */
    public TestDetailsInfo(String title) {
        Title = title;
        Details = "";
        Logo = -1;
        ViewType = 1;
    }

    public TestDetailsInfo(
            String title,
            String details,
            Integer logo) {
        this.Title = title;
        this.Details = details;
        this.Logo = logo;
        ViewType = 1;
    }

    public TestDetailsInfo(
            String title,
            String details,
            Integer logo,
            String subTitle,
            String subDetails,
            Integer subLogo,
            int dType) {
        this.Title = title;
        this.Details = details;
        this.Logo = logo;
        this.SubTitle = subTitle;
        this.SubDetails = subDetails;
        this.SubLogo = subLogo;
        this.ViewType = dType;
    }
}
