/*
 * Lists one category's goods page by page, and lets the user re-sort them, switch between a list
 * and a grid, add a spec to the cart or search shops. A single request map holds every query
 * parameter: initViews fixes categoryId and pageSize, sort sets sort and order and goes back to
 * page 1, and load adds pageIndex before each call to the presenter. Replies arrive in
 * showShopsItem, which replaces the rows on page 1 and appends to them on later pages. A shop
 * search swaps the recycler over to a store adapter until showGoods puts the goods back.
 */
package com.dd2007.app.dongheyuanzi.MVP.activity.shop.secondary_classification_shop;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dd2007.app.dongheyuanzi.MVP.activity.shop.shop_details.ShopDetailsActivity;
import com.dd2007.app.dongheyuanzi.R;
import com.dd2007.app.dongheyuanzi.adapter.shop.CosStoreAdapter;
import com.dd2007.app.dongheyuanzi.adapter.shop.ShopsAdapter;
import com.dd2007.app.dongheyuanzi.base.BaseActivity;
import com.dd2007.app.dongheyuanzi.okhttp3.entity.bean.AddOrderItemsBean;
import com.dd2007.app.dongheyuanzi.okhttp3.entity.bean.ShopDetailsBean;
import com.dd2007.app.dongheyuanzi.okhttp3.entity.bean.ShopsBean;
import com.dd2007.app.dongheyuanzi.okhttp3.entity.responseBody.CosStoreListResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import butterknife.BindView;

/**
 * The goods of the category in the extras "categoryId" and "categoryName", sorted by sales,
 * price (each tap flips the order), newest or score, as a list or a grid, ten a page. A row's
 * cart button picks a spec and adds it to the cart; tv_store searches shops by a key word and the
 * category name goes back to the goods.
 */
public class SecondaryClassificationActivity extends BaseActivity<SecondaryClassificationContract.View, SecondaryClassificationPresenter> implements SecondaryClassificationContract.View {
    /**
     * Page length sent as pageSize; a reply shorter than this is taken as the last page in
     * showShopsItem.
     */
    private static final int PAGE_SIZE = 10;

    @BindView(R.id.SecondarySysStatusBar)
    View SecondarySysStatusBar;
    @BindView(R.id.iv_back)
    Button ivBack;
    @BindView(R.id.switchType)
    ImageView switchType;
    @BindView(R.id.sortSales)
    TextView sortSales;
    @BindView(R.id.sortPrice)
    TextView sortPrice;
    @BindView(R.id.sortNew)
    TextView sortNew;
    @BindView(R.id.sortScore)
    TextView sortScore;
    @BindView(R.id.tv_store)
    TextView tvStore;
    @BindView(R.id.shopsRecycleView)
    RecyclerView shopsRecycleView;
    @BindView(R.id.sortPriceLogo)
    ImageView sortPriceImage;
    @BindView(R.id.tv_categoryName)
    TextView tvCategoryName;
    @BindView(R.id.ll_empty_shop)
    LinearLayout llEmptyShop;

    /**
     * Parameters shared by every goods query. Each request sends the whole map, so a value set
     * earlier stays until it is overwritten.
     */
    private final Map<String, String> map = new HashMap<>();
    /**
     * Goods on screen, growing page by page; the click listeners look rows up here by adapter
     * position, so it must stay in step with the adapter.
     */
    private final List<ShopsBean.DataBean> shops = new ArrayList<>();
    /**
     * Page last requested. While it is 1, the next reply replaces the list instead of extending
     * it.
     */
    private int pageIndex = 1;
    /**
     * True shows two columns; switchType flips it and showGoods rebuilds the view.
     */
    private boolean grid;
    private ShopsAdapter shopsAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_secondary_classification);
    }

    @Override
    protected SecondaryClassificationPresenter createPresenter() {
        return new SecondaryClassificationPresenter(ClassName);
    }

    @Override
    protected void initViews() {
        setStatusbar(this);
        hideTopBar(true);
        tvCategoryName.setText(getIntent().getStringExtra("categoryName"));
        map.put("categoryId", getIntent().getStringExtra("categoryId"));
        map.put("pageSize", String.valueOf(PAGE_SIZE));
        // Builds the adapter first, because sort below turns on its load-more and would otherwise
        // find no adapter.
        showGoods();
        // The starting order is sales, descending, and this call also fetches page 1.
        sort(sortSales, "sales", "desc");
    }

    @Override
    protected void initEvents() {
    }

    private void sort(TextView tab, String sort, String order) {
        // Colours the chosen tab with the theme colour and returns the other three to the plain
        // text colour.
        for (TextView each : new TextView[]{sortSales, sortPrice, sortNew, sortScore}) {
            each.setTextColor(getResources().getColor(each == tab ? R.color.theme : R.color.text_main));
        }
        // The arrow only shows for price, pointing up for asc and down for desc; every other sort
        // shows the neutral icon.
        sortPriceImage.setImageResource(!"price".equals(sort) ? R.mipmap.ic_sort_none
                : "asc".equals(order) ? R.mipmap.ic_sort_up : R.mipmap.ic_sort_down);
        map.put("sort", sort);
        map.put("order", order);
        // A new order starts again at page 1, so the reply clears the old rows.
        pageIndex = 1;
        // Load-more is turned back on because a list that reached its end under the previous order
        // may have switched it off.
        shopsAdapter.setEnableLoadMore(true);
        load();
    }

    private void load() {
        // pageIndex is written here on each request, so page 1 from sort and later pages from
        // load-more both go through this path.
        map.put("pageIndex", String.valueOf(pageIndex));
        mPresenter.findItems(map);
    }

    /** Shows the goods, as a list or a grid as chosen. */
    private void showGoods() {
        // A new adapter on each call lets the grid flag take effect. shops and pageIndex are kept,
        // so switching layout shows the same rows without fetching again.
        shopsAdapter = new ShopsAdapter(grid);
        shopsRecycleView.setLayoutManager(grid ? new GridLayoutManager(this, 2) : new LinearLayoutManager(this));
        shopsRecycleView.setAdapter(shopsAdapter);
        shopsAdapter.setNewData(shops);
        // The empty view shows only when no goods have been loaded yet.
        llEmptyShop.setVisibility(shops.isEmpty() ? View.VISIBLE : View.GONE);
        switchType.setImageResource(grid ? R.mipmap.ic_show_list : R.mipmap.ic_show_grid);
        shopsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ShopsBean.DataBean good = shops.get(position);
                startActivity(new Intent(SecondaryClassificationActivity.this, ShopDetailsActivity.class)
                        .putExtra("itemId", good.getItemId()).putExtra("memberId", good.getShopId()));
            }
        });
        shopsAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The row's child button fetches the good's specs; the reply comes back in
                // showItemDetail.
                mPresenter.findSpecInfoByItemId(shops.get(position).getItemId());
            }
        });
        shopsAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // For example, after page 1 the next request sends pageIndex 2 with the same sort
                // and order.
                pageIndex++;
                load();
            }
        }, shopsRecycleView);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.switchType:
                // Flips the layout and rebuilds the adapter around the goods already loaded.
                grid = !grid;
                showGoods();
                break;
            case R.id.sortSales:
                sort(sortSales, "sales", "desc");
                break;
            case R.id.sortPrice:
                // Each tap on price flips between ascending and descending; the first is ascending.
                boolean ascending = !("price".equals(map.get("sort")) && "asc".equals(map.get("order")));
                sort(sortPrice, "price", ascending ? "asc" : "desc");
                break;
            case R.id.sortNew:
                sort(sortNew, "new", "desc");
                break;
            case R.id.sortScore:
                sort(sortScore, "score", "desc");
                break;
            case R.id.tv_store:
                final EditText keyWord = new EditText(this);
                keyWord.setHint("请输入店铺名称");
                new AlertDialog.Builder(this).setTitle("搜索店铺").setView(keyWord)
                        .setPositiveButton("搜索", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // A blank or spaces-only word only shows a message and sends
                                // nothing.
                                if (TextUtils.isEmpty(keyWord.getText().toString().trim())) {
                                    showMsg("请输入店铺名称");
                                    return;
                                }
                                // The trimmed word is searched; matching shops replace the goods
                                // through showCosStoreList.
                                mPresenter.queryShopInfo(keyWord.getText().toString().trim());
                            }
                        }).show();
                break;
            case R.id.tv_categoryName:
                // Tapping the category name rebuilds the goods view, which takes the place of a
                // shop search result.
                showGoods();
                break;
        }
    }

    @Override
    public void showShopsItem(ShopsBean mShopsBean) {
        // Page 1 replaces earlier rows, and later pages append to them.
        if (pageIndex == 1) shops.clear();
        shops.addAll(mShopsBean.getData());
        // While shop results fill the recycler, new goods are kept in shops but not drawn, so the
        // store list stays until showGoods runs.
        if (shopsRecycleView.getAdapter() == shopsAdapter) {
            shopsAdapter.setNewData(shops);
            llEmptyShop.setVisibility(shops.isEmpty() ? View.VISIBLE : View.GONE);
        }
        // For example, 10 rows leaves paging open, while 7 rows ends it and hides the load-more
        // footer.
        if (mShopsBean.getData().size() < PAGE_SIZE) shopsAdapter.loadMoreEnd(true);
        else shopsAdapter.loadMoreComplete();
    }

    @Override
    public void showItemDetail(ShopDetailsBean.DataBean data) {
        final List<ShopDetailsBean.SpecBean> specs = data.getSpecs();
        // One line per spec, giving its name, price and stock.
        String[] names = new String[specs.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = specs.get(i).getSpecName() + "  ¥" + specs.get(i).getPrice() + "  库存" + specs.get(i).getStock();
        }
        new AlertDialog.Builder(this).setTitle(data.getItemName()).setItems(names, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Tapping a spec adds one piece of its sku to the cart; no count is asked for
                // here.
                mPresenter.addToCart(new AddOrderItemsBean(specs.get(which).getSkuId(), 1));
            }
        }).show();
    }

    @Override
    public void showCosStoreList(List<CosStoreListResponse.DataBean> cosStores) {
        CosStoreAdapter storeAdapter = new CosStoreAdapter();
        // Shops are always shown as a single column, whatever the grid flag says.
        shopsRecycleView.setLayoutManager(new LinearLayoutManager(this));
        shopsRecycleView.setAdapter(storeAdapter);
        storeAdapter.setNewData(cosStores);
        llEmptyShop.setVisibility(cosStores.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
