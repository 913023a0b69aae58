package th.co.valnetor.pttgspmonitor.Activity.Activity.Activity.Activity;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import th.co.valnetor.pttgspmonitor.Activity.Activity.Activity.Adapter.MachineImageViewPagerAdapter;
import th.co.valnetor.pttgspmonitor.Activity.Activity.Activity.Models.Knowledge.Knowledge;
import th.co.valnetor.pttgspmonitor.Activity.Activity.Activity.Utils;
import th.co.valnetor.pttgspmonitor.R;

/**
 * Shows the knowledge entry that KnowledgeFragment stored in Utils before starting this screen.
 */
public class KnowledgeDetailActivity extends AppCompatActivity {

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.viewPagerKnowledgeImage)
    ViewPager mViewPagerImage;
    @BindView(R.id.tvKnowledgeTitle)
    TextView mTitle;
    @BindView(R.id.tvKnowledgeDetail)
    TextView mDetail;
    @BindView(R.id.tvKnowledgeCreateTime)
    TextView mCreateTime;
    @BindView(R.id.tvKnowledgeCreater)
    TextView mCreater;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_knowledge_detail);
        ButterKnife.bind(this);

        setSupportActionBar(mToolbar);
        getSupportActionBar().setTitle("Knowledge");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        Knowledge knowledge = Utils.getInstance().getKnowledge();
        mTitle.setText(knowledge.getKnowledgeTitle());
        mDetail.setText(knowledge.getKnowledgeDetail());
        mCreateTime.setText(knowledge.getKnowledgeCreateTime());
        mCreater.setText("Creater : " + knowledge.getKnowledgeCreater());
        mViewPagerImage.setAdapter(new MachineImageViewPagerAdapter(getApplicationContext(), knowledge.getKnowledgeImageList()));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
