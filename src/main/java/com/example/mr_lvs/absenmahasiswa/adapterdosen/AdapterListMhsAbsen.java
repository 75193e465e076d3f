/*
 * Shows a list of DataAbsenMhs records, one row per element of the given list, with the npm, the
 * name and a colour-coded status. The list is stored as given, not copied. getCount and getItem
 * read it directly.
 */
package com.example.mr_lvs.absenmahasiswa.adapterdosen;

import android.app.Activity;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.example.mr_lvs.absenmahasiswa.R;
import com.example.mr_lvs.absenmahasiswa.getandset.DataAbsenMhs;

import java.util.List;

public class AdapterListMhsAbsen extends BaseAdapter {
    private Activity activity;
    private LayoutInflater inflater;
    private List<DataAbsenMhs> item;

    public AdapterListMhsAbsen(Activity activity, List<DataAbsenMhs> item){
        this.activity = activity;
        this.item = item;
    }

    @Override
    public int getCount() {
        return item.size();
    }

    @Override
    public Object getItem(int position) {
        return item.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an item's id changes when elements before it are
        // added or removed.
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        // The inflater is fetched from the activity on the first row and reused for every later
        // row.
        if (inflater == null)
            inflater = (LayoutInflater) activity
                    .getSystemService(activity.LAYOUT_INFLATER_SERVICE);
        // A recycled row is reused as is, since its texts are overwritten below, so only a null
        // view needs inflating.
        if (view == null)
            view = inflater.inflate(R.layout.content_mhs_absen, null);

        TextView npm = view.findViewById(R.id.txtNpm);
        TextView nama = view.findViewById(R.id.txtNamaMhs);
        TextView status = view.findViewById(R.id.txtStatus);

        npm.setText(": "+item.get(position).getNpm());
        nama.setText(": "+item.get(position).getNama());
        // Status must be non-null, because equals is called on it. H, I, S and A show ": " plus
        // the code, so H gives ": H" in green and A gives ": A" in red. B shows ": Banned" in red.
        // Any other code leaves the status view's text and colour unchanged.
        if (item.get(position).getStatus().equals("H")){
            status.setText(": "+item.get(position).getStatus());
            status.setTextColor(Color.GREEN);
        }else if(item.get(position).getStatus().equals("I")){
            status.setText(": "+item.get(position).getStatus());
            status.setTextColor(Color.YELLOW);
        }else if(item.get(position).getStatus().equals("S")){
            status.setText(": "+item.get(position).getStatus());
            status.setTextColor(ContextCompat.getColor(activity, R.color.yello));
        }else if(item.get(position).getStatus().equals("A")){
            status.setText(": "+item.get(position).getStatus());
            status.setTextColor(Color.RED);
        }else if(item.get(position).getStatus().equals("B")){
            status.setText(": Banned");
            status.setTextColor(Color.RED);
        }
        return view;
    }
}
