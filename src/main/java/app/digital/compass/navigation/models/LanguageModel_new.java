package app.digital.compass.navigation.models;

/**
 * One row of the language list: locale code, shown name, whether it is the chosen row, and its
 * flag drawable.
 */
public class LanguageModel_new {
    public String lan_code;
    public String lan_name;
    public boolean selected;
    public int flag;

    public LanguageModel_new(String lan_code, String lan_name, boolean selected, int flag) {
        this.lan_code = lan_code;
        this.lan_name = lan_name;
        this.selected = selected;
        this.flag = flag;
    }
}
