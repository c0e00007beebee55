/*
 * Platform hooks for Play Games sign-in, leaderboards and achievements, plus store rating and
 * sharing actions, which DWGame forwards to.
 */
package com.belbevik.duty_wars;

public interface GPGSController {
    boolean getSignedInGPGS();
    void loginGPGS();
    void logoutGPGS();
    void submitScoreGPGS(String leaderboardId, int score);
    void unlockAchievementGPGS(String achievementId);
    void incrementAchievementGPGS(String achievementId, int amount);
    void getLeaderboardGPGS();
    void getAchievementsGPGS();
    void rateApp();
    void facebook();
    void gplus();
}
