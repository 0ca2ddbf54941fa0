package template;

/**
 * What a template edit screen hands on when its work is saved; the screen only keeps it.
 */
public class TemplateSaveBean {
}
