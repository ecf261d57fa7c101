/*
 * Holds one dialogue line: a prompt flag, an id, its text, a Jukebox for audio, an image model and
 * a video path. All fields are final and set once in the constructor. They are package-private, so
 * code in this package reads them directly. toString prints every field for logging.
 */
package com.galneno.gaia.ui.player.fragment;

import activity.resource.ImageResourceModel;
import ea.Jukebox;

public class DialogueData {

    final boolean prompt;
    final String id;
    final String text;
    final Jukebox jukebox;
    final ImageResourceModel imageResourceModel;
    final String videoPath;

    public DialogueData(boolean prompt, String id, String text, Jukebox jukebox, ImageResourceModel imageResourceModel,
            String videoPath) {
        this.prompt = prompt;
        this.id = id;
        this.text = text;
        this.jukebox = jukebox;
        this.imageResourceModel = imageResourceModel;
        this.videoPath = videoPath;
    }

    @Override
    public String toString() {
        return "DialogueData{" +
                "prompt=" + prompt +
                ", id='" + id + '\'' +
                ", text='" + text + '\'' +
                ", jukebox=" + jukebox +
                ", imageResourceModel=" + imageResourceModel +
                ", videoPath=" + videoPath +
                '}';
    }

}
