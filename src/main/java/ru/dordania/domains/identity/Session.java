/*
 * Immutable token that binds an account id, and optionally a profile id, to a random UUID string
 * generated in the constructor. Each create call therefore yields a new session id, even for the
 * same account. No setters exist, so all three values are fixed at creation.
 */
package ru.dordania.domains.identity;

import java.util.UUID;

public class Session {

    private String sessionId;
    private long accountId;
    private long profileId;

    /**
     * Reached only through create(accountId), and stores profileId as 0.
     */
    private Session(long accountId) {
        this(accountId, 0L);
    }

    public Session(long accountId, long profileId) {
        this.sessionId = UUID.randomUUID().toString();
        this.accountId = accountId;
        this.profileId = profileId;
    }

    public String getSessionId() {
        return sessionId;
    }

    public long getAccountId() {
        return accountId;
    }

    public long getProfileId() {
        return profileId;
    }

    public static Session create(long accountId) {
        return new Session(
                accountId
        );
    }

    public static Session create(long accountId, long profileId) {
        return new Session(
                accountId,
                profileId
        );
    }
}
