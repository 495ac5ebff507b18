package zj.health.zyyy.doctor.activitys.adapter.utils;

import zj.health.zyyy.doctor.adapter.MultiTypeViewTypeListener;

/**
 * An item of a MediaFactoryAdapter; for a voice row the content is the URL of the voice file.
 */
public interface MediaTypeViewListenter extends MultiTypeViewTypeListener {

	String getContent();
}
