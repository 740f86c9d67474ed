/*
 * Shows PriceModel entries as price_list_layout rows. Each row gets a "<days> Days" label, the
 * price as text, and a check view shown only when isClick is true. The list is kept by reference,
 * and the context argument is not stored.
 */
package app.vip.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvilio.live.video.call.Model.PriceModel;
import com.lorvilio.live.video.call.R;

import java.util.ArrayList;

public class PriceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public ArrayList<PriceModel> prices;

    public PriceAdapter(Context context, ArrayList<PriceModel> priceList) {
        this.prices = priceList;
    }


    public class PriceViewHolder extends RecyclerView.ViewHolder {
        public TextView nameView, priceView;
        public View checkView;

        /**
         * Only the check, name and price views are kept; the layout and pay button lookups stay
         * local.
         */
        public PriceViewHolder(View view) {
            super(view);
            RelativeLayout itemLayout = view.findViewById(R.id.new_vip_item_layout1);
            checkView = view.findViewById(R.id.view_check1);
            nameView = view.findViewById(R.id.name_tv1);
            priceView = view.findViewById(R.id.price_tv1);
            TextView payButton = view.findViewById(R.id.pay_btn1);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View views = inflater.inflate(R.layout.price_list_layout, parent, false);
        return new PriceViewHolder(views);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        PriceViewHolder priceHolder = (PriceViewHolder) holder;
        // Logs each entry's click flag at error level on every bind.
        Log.e("isClick is : ", String.valueOf(prices.get(position).isClick()));
        if (prices.get(position).isClick()) {
            priceHolder.checkView.setVisibility(View.VISIBLE);
        } else {
            // GONE rather than INVISIBLE, so unselected rows give up the check view's space; both
            // branches set visibility, so a recycled holder is always reset.
            priceHolder.checkView.setVisibility(View.GONE);
        }
        // For example, days 30 gives "30 Days".
        priceHolder.nameView.setText(prices.get(position).getDays() + " Days");
        priceHolder.priceView.setText(String.valueOf(prices.get(position).getPrice()));
    }

    @Override
    public int getItemCount() {
        return prices.size();
    }
}
