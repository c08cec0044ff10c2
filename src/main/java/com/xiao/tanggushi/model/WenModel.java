/*
 * Holds one poem's eight text fields. They are set once in the constructor and only read
 * afterwards. WenList fills them from a wen.json row in argument order, so column order and
 * argument order must match.
 */
package com.xiao.tanggushi.model;

/**
 * 一首古诗
 */
public class WenModel {
    /**
     * There are no setters, so a model never changes after construction.
     */
    private String title, author, age, content, principle, translate, annotation, authorIntroduce;

    /**
     * Each argument goes to the field of the same position; translate and authorIntroduce receive
     * columns 5 and 7 of a row.
     */
    public WenModel(String title, String author, String age, String content, String principle,
            String translate, String annotation, String authorIntroduce)
    {
        this.title = title;
        this.author = author;
        this.age = age;
        this.content = content;
        this.principle = principle;
        this.translate = translate;
        this.annotation = annotation;
        this.authorIntroduce = authorIntroduce;
    }

    public String getTitle() { return title; }

    public String getAuthor() { return author; }

    public String getAge() { return age; }

    public String getContent() { return content; }

    public String getPrinciple() { return principle; }

    public String getTranslate() { return translate; }

    public String getAnnotation() { return annotation; }

    public String getAuthorIntroduce() { return authorIntroduce; }
}
