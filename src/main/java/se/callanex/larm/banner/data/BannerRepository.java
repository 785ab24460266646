/*
 * Contract for reading a RemoteConfigValue by its string key.
 */
package se.callanex.larm.banner.data;

public interface BannerRepository {
    RemoteConfigValue getRemoteConfigValue(String key);
}
