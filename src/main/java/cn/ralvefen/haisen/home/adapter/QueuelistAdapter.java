package cn.ralvefen.haisen.home.adapter;

/**
 * The queue list's adapter; QueueListActivity does not fill its list yet.
 */
public class QueuelistAdapter {
}
