package app.model2;

/** An access point with the name the list shows for it. */
public class AccessPoint {
    private String name;

    public AccessPoint() {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
