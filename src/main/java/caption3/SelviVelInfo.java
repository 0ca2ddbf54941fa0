/*
 * Caption-template list entry that adds a template path and text content to ResourceItem. It
 * reports the template path as its display name and no local path.
 */
package caption3;

import app.resource3.ResourceItem;

public class SelviVelInfo extends ResourceItem {
    public String templatePath;
    public String textContent;

    public SelviVelInfo(long id, String name, String path, String thumb, boolean requiredPrime) {
        super(id, name, thumb, requiredPrime);
        this.templatePath = path;
    }

    /**
     * Returns null; the template location is kept in templatePath instead.
     */
    @Override
    public String getLocalPath() {
        return null;
    }

    @Override
    public String getDisplayName() {
        return templatePath;
    }

    public String getTemplatePath() {
        return templatePath;
    }

    public String getTextContent() {
        return textContent;
    }

    public SelviVelInfo setTemplatePath(String templatePath) {
        this.templatePath = templatePath;
        return this;
    }

    public void setTextContent(String textContent) {
        this.textContent = textContent;
    }
}
