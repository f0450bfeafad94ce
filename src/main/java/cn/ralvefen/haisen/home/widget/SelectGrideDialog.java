/*
 * Dialog showing a list of DialogGridData in a GridView. An ArrayAdapter draws each item as a
 * TextView with its name and its icon above the text. A tap dismisses the dialog before passing
 * the tap's arguments to the listener.
 */
package cn.ralvefen.haisen.home.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.TextView;

import java.util.List;

import cn.ralvefen.haisen.R;

/**
 * A grid of icons with their names; a tap closes the dialog and reports the item.
 */
public class SelectGrideDialog extends Dialog {

    public SelectGrideDialog(Context context, int theme, final SelectDialogListener listener, List<DialogGridData> datas) {
        super(context, theme);
        setContentView(R.layout.dialog_select_grid);
        GridView gridView = (GridView) findViewById(R.id.gv_share);
        gridView.setAdapter(new ArrayAdapter<DialogGridData>(context, R.layout.item_select_grid, datas) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // The cast holds only if item_select_grid's root is a TextView, which ArrayAdapter
                // also needs in order to set the text itself.
                TextView view = (TextView) super.getView(position, convertView, parent);
                DialogGridData data = getItem(position);
                view.setText(data.getName());
                // Drawables go left, top, right, bottom: the icon goes on top, and 0 means no
                // drawable.
                view.setCompoundDrawablesWithIntrinsicBounds(0, data.getImgId(), 0, 0);
                return view;
            }
        });
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Dismissing first means the listener sees the dialog already closed.
                dismiss();
                listener.onItemClick(parent, view, position, id);
            }
        });
    }

    public interface SelectDialogListener {
        void onItemClick(AdapterView<?> parent, View view, int position, long id);
    }
}
