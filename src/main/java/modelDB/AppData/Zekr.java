/*
 * Row type with an id, caption, arabic text, count and counter, all boxed so a missing value is
 * null. DaoSession registers Zekr.class with its ZekrDao, which reads and writes these objects.
 */
package modelDB.AppData;

public class Zekr {

    /**
     * Null until set by setId or a constructor.
     */
    private Long id;
    private String caption;
    private String arabic;
    private Integer count;
    private Integer counter;


    public Zekr() {
    }

    public String getArabic() {
        return arabic;
    }

    public String getCaption() {
        return caption;
    }

    public Integer getCount() {
        return count;
    }

    public Integer getCounter() {
        return counter;
    }

    public Long getId() {
        return id;
    }

    public void setArabic(String arabic) {
        this.arabic = arabic;
    }

    public void setCaption(String caption) {
        this.caption = caption;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    public void setCounter(Integer counter) {
        this.counter = counter;
    }

    public void setId(Long id) {
        this.id = id;
    }

    /**
     * Sets only the key; caption, arabic, count and counter stay null.
     */
    public Zekr(Long id) {
        this.id = id;
    }

    /**
     * Stores each argument as given, null included, in the declared field order.
     */
    public Zekr(Long id, String caption, String arabic, Integer count, Integer counter) {
        this.id = id;
        this.caption = caption;
        this.arabic = arabic;
        this.count = count;
        this.counter = counter;
    }

}
