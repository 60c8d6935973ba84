/*
 * Immutable holder for one intro slide. The title, description and image are set once in the
 * constructor and then only read.
 */
package app.digital.compass.navigation.models;

/**
 * One intro slide.
 */
public class ScreenItem {
    private final String title;
    private final String description;
    /**
     * An int resource id, not a loaded image.
     */
    private final int image;

    public ScreenItem(String title, String description, int image) {
        this.title = title;
        this.description = description;
        this.image = image;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public int getImage() {
        return image;
    }
}
