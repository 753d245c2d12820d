/*
 * Fixed description of a scannable page type: its labels, page count, and separate layouts for the
 * front and back sides.
 */
package scan.model;

import com.garvolor.sdk.android.activities.manager.ScanManager;

public class ScanPageConfig {

	public final String name;
	public final String label;
	public final String code;
	public final String key;
	public final int pageCount;
	public final PageLayout frontLayout;
	public final PageLayout backLayout;

	public ScanPageConfig(String name, String label, String code, String key, int pageCount, PageLayout frontLayout, PageLayout backLayout) {
		this.name = name;
		this.label = label;
		this.code = code;
		this.key = key;
		this.pageCount = pageCount;
		this.frontLayout = frontLayout;
		this.backLayout = backLayout;
	}

	/**
	 * Maps FRONT and BACK to their layouts; any other side, including null, gives null. The stored
	 * layouts may also themselves be null.
	 */
	public PageLayout layoutForSide(ScanManager.ScanSide side){
		if(side == ScanManager.ScanSide.FRONT){
			return frontLayout;
		} else if(side == ScanManager.ScanSide.BACK){
			return backLayout;
		}
		return null;
	}
}
