package com.miladex.pratidin.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * One section of the home feed. Every field type here is Serializable, so the whole state can
 * be serialized.
 */
public final class SelectionState implements Serializable {
    public Trending trending;
    public String sectionKind;
    public String categoryName;
    public String categoryId;
    /**
     * These start non-null, and an empty NewsItem returns "" from getTitle, getSummery and
     * getTimeAgo. The other fields start as null.
     */
    public NewsItem newsItem = new NewsItem();
    public List<NewsItem> newsList = new ArrayList<>();
}
