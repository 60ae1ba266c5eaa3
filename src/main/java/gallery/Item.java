/*
 * Plain mutable record of id, type, text and color, all set by the constructor.
 */
package gallery;

public class Item {
    public int id;
    public String type;
    public String text;
    public String color;

    public Item(int id, String type, String text, String color) {
        this.id = id;
        this.type = type;
        this.text = text;
        this.color = color;
    }
}
