/* Stand-in for the Agora RTC SDK's event handler (no registry here serves Agora RTC): the
 * callbacks the stand-in engine fires; each does nothing unless overridden. */
package io.agora.rtc;

public abstract class IRtcEngineEventHandler {

    public static class AudioVolumeInfo {
        public int uid;
        public int volume;
    }

    public void onJoinChannelSuccess(String channel, int uid, int elapsed) {
    }

    public void onLeaveChannel() {
    }

    public void onClientRoleChanged(int oldRole, int newRole) {
    }

    public void onAudioVolumeIndication(AudioVolumeInfo[] speakers, int totalVolume) {
    }

    public void onAudioMixingFinished() {
    }
}
