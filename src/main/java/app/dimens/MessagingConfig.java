package app.dimens;

import bindings.AboutBetSpinnerBinding;

import core.NamedComponent;

import settings.MessagingSettings;

public final class MessagingConfig extends NamedComponent {
    public final String name;
    public String label;
    public MessagingSettings settings;

    /**
     * No version is passed to the parent and the label stays null; only name and settings come
     * from the arguments.
     */
    public MessagingConfig(MessagingSettings messagingSettings, String str) {
        super(str, null);
        label = null;
        name = str;
        settings = messagingSettings;
    }

    public MessagingConfig(AboutBetSpinnerBinding source) {
        // The fields of the source are cast without checking, so a field of the wrong type throws
        // ClassCastException here.
        super((String) source.name, "5.18.0");
        label = (String) source.label;
        name = (String) source.name;
        settings = (MessagingSettings) source.settings;
    }

    @Override
    public final String getName() {
        return name;
    }
}
