/*
 * One shared instance holds a single listener slot; setting it again replaces the previous
 * listener.
 */
package templateselect;

/**
 * Hands a selection listener to the template list that opens next; the list takes it and clears
 * the holder.
 */
public class TemplateListenerHolder {

    public static final TemplateListenerHolder instance = new TemplateListenerHolder();

    public TemplateSelectListener listener;

    public static TemplateListenerHolder getInstance() {
        return instance;
    }
}
