/*
 * Lists map search results as rows showing the name, the address and the straight-line distance
 * from the position given at construction. The first row's name is shown in orange. getCount
 * leaves off the end of the list, and getView reuses rows through a holder stored as the row's
 * tag.
 */
package com.mirorix.yiqiwa.ui.publish;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.utils.DistanceUtil;
import com.mirorix.yiqiwa.R;

import java.text.DecimalFormat;
import java.util.List;

public class BaiduAdressListAdapter extends BaseAdapter {

	private static String TAG = "Adapter";

	private LayoutInflater oInflater;
	private List<PoiInfo> oList;
	private Context ocontext;
	private LatLng location;
	private LatLng currentLatLng;

	
	public BaiduAdressListAdapter(List<PoiInfo> oList, Context ocontext,LatLng latLng) {
		this.oList = oList;
		this.ocontext = ocontext;
		this.currentLatLng = latLng;
		
		oInflater = LayoutInflater.from(ocontext);
	}

	@Override
	public int getCount() {
		// Only part of the results is shown: 20 results give 10 rows, 7 give 3, and 4 or fewer
		// give all of them.
		if(oList.size()==20){
			return oList.size()-10;
		}else{
			return oList.size() > 4 ? oList.size()-4 : oList.size();
		}	
	}

	@Override
	public Object getItem(int position) {
		return this.oList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	class ViewHolder {
		TextView tv_name;
		TextView tv_address;
		TextView tv_distance;
		ImageView iv_point;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		
		
		if (convertView == null) {
			convertView = oInflater.inflate(R.layout.item_search_adress, null);
			holder = new ViewHolder();
			holder.iv_point = convertView.findViewById(R.id.iv_point);
			holder.tv_name = convertView.findViewById(R.id.tv_name);
			holder.tv_address = convertView.findViewById(R.id.tv_address);
			holder.tv_distance = convertView.findViewById(R.id.tv_distance);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}


		PoiInfo data = oList.get(position);
		LatLng poiLatLng = data.getLocation();
		// Distance in metres between the stored position and the result's location.
		double distance = DistanceUtil.getDistance(currentLatLng, poiLatLng);
		
		holder.tv_name.setText(data.name);
		holder.tv_address.setText(data.address);
		holder.tv_distance.setText(formatDistance(distance));
		// The text colour is set on both branches because a recycled row keeps the colour of the
		// row it showed before.
		if(position == 0){
			holder.tv_name.setTextColor(ocontext.getResources().getColor(R.color.orange));
		}else{
			holder.tv_name.setTextColor(ocontext.getResources().getColor(R.color.black));
		}

		return convertView;
	}
	//转换
	private String formatDistance(double distance){
		// Distances of 1000 metres or more are shown in kilometres with two decimals, so 1534.2
		// becomes 1.53. Shorter ones are rounded to whole metres, so 820.6 becomes 821.
		String disStr = "";
		if(distance >= 1000){
			disStr = new DecimalFormat("#.00").format(distance / 1000) + "千米";
		}else{
			disStr = new DecimalFormat("######0").format(distance) + "米";
		}
		return disStr;
	}

}
