// Stand-in for Minecraft; no part of the mods.
package net.minecraft.client.gui;

import java.util.*;
import net.minecraft.network.chat.*;
import net.minecraft.util.*;

/** Every character is taken as 6 px wide. */
public class Font {
    public List<FormattedCharSequence> split(FormattedText text, int maxWidth) {
        List<FormattedCharSequence> lines = new ArrayList<>();
        for (String line : text.getString().split("\n", -1)) {
            int[] chars = line.codePoints().toArray();
            int per = Math.max(1, maxWidth / 6);
            // Cuts mid-word every maxWidth/6 code points, where Minecraft measures each glyph and
            // wraps at spaces.
            for (int start = 0; start == 0 || start < chars.length; start += per) {
                int from = start, to = Math.min(chars.length, start + per);
                lines.add(sink -> {
                    for (int i = from; i < to; i++) if (!sink.accept(i - from, Style.EMPTY, chars[i])) return false;
                    return true;
                });
            }
        }
        return lines;
    }
}
