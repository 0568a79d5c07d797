package com.app.gharbehtyF.Models.ServicesResponse;

/** One tile of the local services list: a drawable and a name. */
public class ServiceData {

    private int image;
    private String name;

    public ServiceData(int image, String name) {
        this.image = image;
        this.name = name;
    }

    public int getImage() {
        return image;
    }

    public String getName() {
        return name;
    }
}
