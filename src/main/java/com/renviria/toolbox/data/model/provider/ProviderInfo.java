package com.renviria.toolbox.data.model.provider;

/**
 * The provider of a page the app shows (the roads traffic map's): whether its banner shows, its colour, logo, text
 * and link, as the server gives them.
 */
public class ProviderInfo {
    private boolean visible;
    private String color;
    private String logoUrl;
    private String text;
    private String url;

    public boolean isVisible() {
        return visible;
    }

    public String getColor() {
        return color;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public String getText() {
        return text;
    }

    public String getUrl() {
        return url;
    }
}
