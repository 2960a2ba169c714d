package t4;

public final class SoundItem {
    public final String title;
    // Name the sound is saved under when it is set as a ringtone.
    public final String fileName;
    public final int raw;
    // The fourth value, 257 to 261 in turn; nothing reads it.
    public final int style;

    public SoundItem(String title, String fileName, int raw, int style) {
        this.title = title;
        this.fileName = fileName;
        this.raw = raw;
        this.style = style;
    }
}
