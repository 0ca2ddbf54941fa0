package download;

/**
 * app.editor.download.ResourceItem (a resource's download state) under the name the resource
 * items extend.
 */
public abstract class BaseResourceItem extends app.editor.download.ResourceItem {
}
