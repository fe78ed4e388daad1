// Stand-in for TUIKit's TUIChatConfigs (tuichat, not served): the chat settings the app sets at login.
package com.tencent.qcloud.tuikit.tuichat.config;

public class TUIChatConfigs {
    private static final TUIChatConfigs CONFIGS = new TUIChatConfigs();
    private final GeneralConfig generalConfig = new GeneralConfig();

    public static TUIChatConfigs getConfigs() {
        return CONFIGS;
    }

    public GeneralConfig getGeneralConfig() {
        return generalConfig;
    }

    public static class GeneralConfig {
        private int audioRecordMaxTime = 60;
        private int videoRecordMaxTime = 15;
        private boolean showRead;
        private boolean enableMessageTyping = true;
        private String userFaceUrl;

        public int getAudioRecordMaxTime() {
            return audioRecordMaxTime;
        }

        public void setAudioRecordMaxTime(int seconds) {
            audioRecordMaxTime = seconds;
        }

        public int getVideoRecordMaxTime() {
            return videoRecordMaxTime;
        }

        public void setVideoRecordMaxTime(int seconds) {
            videoRecordMaxTime = seconds;
        }

        public boolean isShowRead() {
            return showRead;
        }

        public void setShowRead(boolean showRead) {
            this.showRead = showRead;
        }

        public boolean isEnableMessageTyping() {
            return enableMessageTyping;
        }

        public void setEnableMessageTyping(boolean enable) {
            enableMessageTyping = enable;
        }

        /** Own avatar in the chat when the IM profile has none. */
        public String getUserFaceUrl() {
            return userFaceUrl;
        }

        public void setUserFaceUrl(String url) {
            userFaceUrl = url;
        }
    }
}
