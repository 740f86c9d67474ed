/*
 * Binds GirlTalkModel entries into item_popular_list_item rows, showing name and age as text and
 * passing an image address built from AppConfig.girlVideoBaseUrl to a request object.
 * onCreateViewHolder inflates a row and wraps it in GirlTalkViewHolder, which keeps the photo,
 * name and age views. onBindViewHolder then reads the model at the given position, configures the
 * request from the photo view's scale type, picks a target by transcode class, and fills the text
 * views.
 */
package app.vip.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvilio.live.video.call.Model.GirlTalkModel;
import com.lorvilio.live.video.call.R;

import app.vip.config.AppConfig;

import d.c.a.h;
import d.c.a.i;
import d.c.a.m.w.c.l;
import d.c.a.m.w.c.q;
import d.c.a.q.h.e_2;
import d.c.a.s.j;

import java.util.ArrayList;

public class GirlTalkAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Held by reference from the constructor, so changes to the caller's list show up in
     * getItemCount and in binding.
     */
    public ArrayList<GirlTalkModel> girls;
    public Context context;

    public GirlTalkAdapter(Context context, ArrayList<GirlTalkModel> girlList) {
        this.context = context;
        this.girls = girlList;
    }

    public class GirlTalkViewHolder extends RecyclerView.ViewHolder {
        public ImageView photoView;
        public TextView nameView, ageView;

        /**
         * Looks up several views but keeps only the photo, name and age views in fields; the
         * others stay local.
         */
        public GirlTalkViewHolder(View view) {
            super(view);
            CardView rootView = view.findViewById(R.id.rootview);
            photoView = view.findViewById(R.id.sitWaitLayout);
            LinearLayout statusLayout = view.findViewById(R.id.ll_status);
            ImageView statusView = view.findViewById(R.id.iv_status);
            nameView = view.findViewById(R.id.nickNameTv);
            ageView = view.findViewById(R.id.ageTv);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View views = inflater.inflate(R.layout.item_popular_list_item, parent, false);
        return new GirlTalkViewHolder(views);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        GirlTalkViewHolder girlTalkViewHolder = (GirlTalkViewHolder) holder;
        i requestManager = d.c.a.b_2.d(context);
        // The model's image value is appended directly to the base address with no separator
        // added, so base plus "a.jpg" is used as is.
        String imageUrl = AppConfig.girlVideoBaseUrl + girls.get(position).getImage();
        h requestBuilder = new h(requestManager.b, requestManager, Drawable.class, requestManager.c_4);
        requestBuilder.G = imageUrl;
        requestBuilder.J = true;
        ImageView imageView = girlTalkViewHolder.photoView;
        j.a();
        b.a.a.a.a.l(imageView, "Argument must not be null");

        // choose the request options from the image view's scale type
        d.c.a.q.a requestOptions = requestBuilder;
        // Scale-type options apply only when bit 2048 of b_4 is clear, o is true and the view has
        // a scale type; otherwise requestOptions stays the builder itself.
        if (!d.c.a.q.a.e(requestBuilder.b_4, 2048) && requestBuilder.o && imageView.getScaleType() != null) {
            switch (imageView.getScaleType()) {
                case CENTER_CROP:
                    requestOptions = requestBuilder.b_5().f(l.c, new d.c.a.m.w.c.i());
                    break;
                case CENTER_INSIDE:
                    requestOptions = requestBuilder.b_5().f(l.b, new d.c.a.m.w.c.j());
                    requestOptions.z = true;
                    break;
                case FIT_CENTER:
                case FIT_START:
                case FIT_END:
                    requestOptions = requestBuilder.b_5().f(l.a, new q());
                    requestOptions.z = true;
                    break;
                case FIT_XY:
                    // FIT_XY gets the same l.b and j pairing as CENTER_INSIDE; scale types not
                    // listed keep the unchanged builder.
                    requestOptions = requestBuilder.b_5().f(l.b, new d.c.a.m.w.c.j());
                    requestOptions.z = true;
                    break;
                default:
                    break;
            }
        }

        // A Bitmap transcode class gets a b_2 target and any Drawable subtype a d_2 target;
        // anything else throws IllegalArgumentException before r is called.
        Class<?> transcodeClass = requestBuilder.D;
        e_2 target;
        if (Bitmap.class.equals(transcodeClass)) {
            target = new d.c.a.q.h.b_2(imageView);
        } else {
            if (!Drawable.class.isAssignableFrom(transcodeClass)) {
                throw new IllegalArgumentException("Unhandled class: " + transcodeClass
                        + ", try .as*(Class).transcode(ResourceTranscoder)");
            }
            target = new d.c.a.q.h.d_2(imageView);
        }
        requestBuilder.r(target, null, requestOptions, d.c.a.s.e_2.a);
        girlTalkViewHolder.nameView.setText(girls.get(position).getName());
        girlTalkViewHolder.ageView.setText(String.valueOf(girls.get(position).getAge()));
    }

    @Override
    public int getItemCount() {
        return girls.size();
    }
}
