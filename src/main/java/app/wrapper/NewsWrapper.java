package app.wrapper;

import com.talnedor.auto.model.object.news.News;

/**
 * Wraps a news.
 */
public final class NewsWrapper {
    /**
     * A {@link News}.
     */
    public News news;

    /**
     * A {@link News} id ({@code news.getId()}).
     */
    public String id;

    public NewsWrapper() {
        super();
    }

    /**
     * The id is taken from the news once; a null news throws NullPointerException.
     */
    public NewsWrapper(News news) {
        this.news = news;
        this.id = news.getId();
    }
}
