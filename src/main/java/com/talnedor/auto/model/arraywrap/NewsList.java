/*
 * Wraps the list under the news key so Gson can read the reply into a typed list.
 */
package com.talnedor.auto.model.arraywrap;

import com.talnedor.auto.model.object.news.News;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The news reply: the list under "news".
 */
public class NewsList {

    /**
     * Null when the reply has no news key. The constructor, getter and setter all pass the same
     * list through without copying.
     */
    @Expose
    @SerializedName("news")
    private List<News> news;

    public NewsList() {
    }

    public NewsList(List<News> news) {
        this.news = news;
    }

    public List<News> getNews() {
        return news;
    }

    public void setNews(List<News> news) {
        this.news = news;
    }

    @Override
    public String toString() {
        return "NewsList{news=" + news + '}';
    }
}
