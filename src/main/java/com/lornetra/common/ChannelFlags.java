package com.lornetra.common;

/**
 * What a song's routing says of one channel: the tab template it is read with (its number in the
 * template store and its key, or -1 and null for none) and whether it is muted.
 */
public class ChannelFlags {

  private final int templateId;
  private final String templateName;
  private final boolean muted;

  public ChannelFlags(int templateId, String templateName, boolean muted) {
    this.templateId = templateId;
    this.templateName = templateName;
    this.muted = muted;
  }

  public final int getTemplateId() {
    return templateId;
  }

  public final String getTemplateName() {
    return templateName;
  }

  public final boolean isMuted() {
    return muted;
  }
}
