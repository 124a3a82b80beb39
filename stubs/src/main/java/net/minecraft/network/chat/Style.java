// Stand-in for Minecraft 1.19.2's Style, written from this project's callers.
package net.minecraft.network.chat;

import net.minecraft.ChatFormatting;

public record Style(ChatFormatting color) {
    public static final Style f_131099_ = new Style(null);

    public Style m_131140_(ChatFormatting format) { return new Style(format); }
}
