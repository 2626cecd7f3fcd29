/*
 * A new version of the app on offer: its title and notes, where to get it, and whether the
 * update is required.
 */
package update.library.core.data.model;

import java.io.Serializable;

public class UpdateInfo implements Serializable {
    private String title;
    private String content;
    private String url;
    private boolean forceUpdate;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public boolean isForceUpdate() {
        return forceUpdate;
    }

    public void setForceUpdate(boolean forceUpdate) {
        this.forceUpdate = forceUpdate;
    }
}
